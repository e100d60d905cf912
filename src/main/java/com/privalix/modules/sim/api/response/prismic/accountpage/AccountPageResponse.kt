package com.privalix.modules.sim.api.response.prismic.accountpage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Prismic search answer for an account page document (FAQ, terms, privacy and GDPR pages): its
 * body is a list of slices, each with a title and text in primary and accordion entries in items.
 * Every field defaults to null, so missing keys decode without error.
 */
@Serializable
data class AccountPageResponse(
    val results: List<AccountPageResult>? = null
)

@Serializable
data class AccountPageResult(
    val data: AccountPageData? = null
)

@Serializable
data class AccountPageData(
    val body: List<AccountPageSlice>? = null
)

@Serializable
data class AccountPageSlice(
    val primary: AccountPagePrimary? = null,
    val items: List<AccountPageItem>? = null
)

@Serializable
data class AccountPagePrimary(
    @SerialName("text_title")
    val textTitle: List<AccountPageText>? = null,
    @SerialName("text_content")
    val textContent: List<AccountPageText>? = null
)

@Serializable
data class AccountPageItem(
    @SerialName("accordion_title")
    val accordionTitle: List<AccountPageText>? = null,
    @SerialName("accordion_text")
    val accordionText: List<AccountPageText>? = null
)

/**
 * One rich-text block: its type (heading2, paragraph, list-item …), its text and the spans that
 * style parts of it.
 */
@Serializable
data class AccountPageText(
    val type: String? = null,
    val text: String? = null,
    val spans: List<Spans>? = null
)
