/*
 * Registers Koin factories for mappers that turn Prismic responses into screen content, and each
 * request builds a new mapper.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.FaqScreenAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsDialogAccordionContentMapper
import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsScreenAccordionContentMapper
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenTitleAndTextContentMapper
import org.koin.dsl.module

val prismicResponseMapperModule = module {
    // Each of the three accordion mappers gets the layout resource for its item rows: challenge
    // terms, FAQ and full terms.
    factory { TermsDialogAccordionContentMapper( R.layout.item_terms_and_conditions_challenge) }
    factory { FaqScreenAccordionContentMapper( R.layout.item_faq) }
    factory { TermsScreenAccordionContentMapper(R.layout.item_terms_and_conditions) }
    // This mapper is built with no layout argument.
    factory { GdprPolicyScreenTitleAndTextContentMapper() }
}
