/*
 * Loads the loyalty card more-info content and turns it into ContactUsModel items for a dialog.
 * The invoke operator first gets a Prismic reference, either from the API service or from
 * GetPrismicReferenceUseCase, depending on SimConfig's staging flag. The same flag then picks how
 * the account details repository is asked for content: by that reference, or through the link
 * callback. Any failed call or null content ends in Result.Fail, and otherwise the mapped content
 * is wrapped in Result.Success.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.mapper.LoyaltyCardMoreInfoMapper
import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel

import android.text.SpannableStringBuilder

import com.privalix.androidnativermg.R
import com.privalix.modules.network.helper.ResultWrapper
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageData
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.service.SimConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetLoyaltyCardMoreInfoUseCase(
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    private val getPrismicReference: GetPrismicReferenceUseCase,
    private val accountDetailsRepository: SanManuelAccountDetailsRepository,
) {
    /**
     * Work runs on Dispatchers.Default, and the callback is handed to the mapper or the repository
     * so that links in the content can report clicks.
     */
    suspend operator fun invoke(onLinkClickedCallback: (String) -> Unit) =
        withContext(Dispatchers.Default) {
            // Outside staging the first ref in the API response is used, and a GenericError or
            // NetworkError returns Fail before any content is requested.
            val ref =
                if (!SimConfig.isStagingConfigEnabled()) {
                    when (
                        val referenceResponse =
                            apiService.getPrismicRef(buildConfigField.urlPrismic)
                    ) {
                        is ResultWrapper.GenericError -> return@withContext Result.Fail
                        ResultWrapper.NetworkError -> return@withContext Result.Fail
                        is ResultWrapper.Success -> referenceResponse.value.refs.first().ref
                    }
                } else {
                    when (val referenceResponse = getPrismicReference()) {
                        is GetPrismicReferenceUseCase.Result.Error -> return@withContext Result.Fail
                        is GetPrismicReferenceUseCase.Result.Success -> referenceResponse.reference
                    }
                }
            return@withContext if (!SimConfig.isStagingConfigEnabled()) {
                val moreInfo =
                    accountDetailsRepository.getLegacyMoreInfo(ref) ?: return@withContext Result.Fail
                Result.Success(LoyaltyCardMoreInfoMapper().mapFrom(moreInfo, onLinkClickedCallback))
            } else {
                // In staging the content is fetched with the callback alone, so the reference
                // obtained above only decides whether this step is reached.
                val moreInfo =
                    accountDetailsRepository.getMoreInfo(onLinkClickedCallback) ?: return@withContext Result.Fail
                Result.Success(content = mapContent(moreInfo))
            }
        }

    private fun mapContent(data: PrismicAccountPageData?): List<ContactUsModel> {
        // Name fragments are joined with no separator, so ["Club ", "Card"] gives "Club Card", and
        // null data or a null name gives an empty heading.
        val heading = SpannableStringBuilder(data?.name?.mapNotNull { it.text }?.joinToString("").orEmpty())

        val description =
            data?.content?.mapNotNull {
                it.text
            }?.joinToString(
                separator = "\n",
            ) { text ->
                text
            }

        // Content texts joined by newlines are framed by one newline on each side, so ["A", "B"]
        // becomes "\nA\nB\n".
        val text = SpannableStringBuilder("\n$description\n")
        return listOf(
            ContactUsModel(
                layoutResId = R.layout.layout_dialog_more_info_item,
                heading = heading,
                text = text,
            ),
        )
    }

    /**
     * Success carries the list shown in the dialog, which mapContent always builds as a single
     * item, while Fail carries no reason.
     */
    sealed class Result {
        data class Success(
            val content: List<ContactUsModel>,
        ) : Result()

        data object Fail : Result()
    }
}
