package com.privalix.androidnativermg.api.prismic.parser.implementation

import com.privalix.androidnativermg.api.prismic.parser.ElementContentType
import com.privalix.androidnativermg.api.prismic.parser.PrismicParser
import com.privalix.androidnativermg.api.prismic.terms.Content
import com.privalix.androidnativermg.api.prismic.terms.Data
import com.privalix.androidnativermg.api.prismic.terms.Span
import com.privalix.androidnativermg.api.prismic.terms.SpannableContentItem
import com.privalix.androidnativermg.api.prismic.terms.Title

private const val EMPTY_SPACE = ""
private const val BREAK = "<br>"

/**
 * Renders only headings, paragraphs and lists as HTML. Strong and hyperlink spans become inline
 * tags.
 */
internal class TermsAndConditionsParser: PrismicParser {

    override fun parse(prismicData: Data): String {
        /*
         * Append the title and the body together.
         * For this case we need just to handle the paragraphs, titles (heading1 and heading2) and spans
         * (strong and hyperlink).
         **/
        return parseTitles(titles = prismicData.title) + parseBodyData(contentItems = prismicData.content)
    }

    private fun parseTitles(titles: List<Title>?): String {
        // Verify if the list is not empty
        return if (titles.isNullOrEmpty()) EMPTY_SPACE
        else {
            //For each title handle the respective one in format HTML
            val titleBuilder = StringBuilder()
            // Titles use the same renderer as body items, so a heading1 title becomes <h1>…</h1>.
            titles.forEach { title -> titleBuilder.append(handleElement(contentItem = title)) }
            titleBuilder.toString()
        }
    }

    private fun parseBodyData(contentItems: List<Content>): String {
        //Instantiate a StringBuilder class to don't create any new immutable string and save memory
        val bodyBuilder = StringBuilder()
        /*
        * Instantiate a list to save when the iteration finds a list-item. It's necessary to follow
        * any sequence so, the next item in a list can not be a list-item. So for each list-item the
        * text is saved in the list and in the moment of a title or paragraph appears the list-item
        * need to be added already in HTML and after that, it's need to clean the list again and add
        * the respective content.
        **/
        val listItems = mutableListOf<String>()
        contentItems.forEach { content ->
            if (content.type == ElementContentType.ListItem.type) {
                // Only the plain text is kept, so spans on list items are not rendered.
                listItems.add(element = content.text)
            } else {
                when (listItems.isEmpty()) {
                    true -> bodyBuilder.append(handleElement(contentItem = content))
                    false -> {
                        // Back-to-back list-items form one run, and the next non-list item closes
                        // it. For example, paragraph, item, item, paragraph gives <p>,
                        // <ul><li><li></ul>, <p>.
                        bodyBuilder.append(renderListItems(listItems = listItems))
                        // Clearing starts a fresh run, so two separate runs become two <ul>
                        // blocks.
                        listItems.clear()
                        bodyBuilder.append(handleElement(contentItem = content))
                    }
                }
            }
        }
        if (listItems.isNotEmpty()) bodyBuilder.append(renderListItems(listItems = listItems))
        return bodyBuilder.toString()
    }

    /**
     * Wraps the collected texts in one <ul>. An empty list would still give <ul></ul>.
     */
    private fun renderListItems(listItems: List<String>): String {
        /*
        * Instantiate a StringBuilder class to don't create any new immutable string and save memory
        * Append the <ul>, start HTML tag which needs to be before all list items, iterate the list
        * and handle each list item, append after the </ul>, end HTML Tag.
        **/
        return StringBuilder().apply {
            append(HtmlTemplates.ULStart.template)
            listItems.forEach { listItem -> append(HtmlTemplates.ListItem.template.format(listItem)) }
            append(HtmlTemplates.ULEnd.template)
        }.toString()
    }

    private fun handleElement(contentItem: SpannableContentItem): String {
        /*
        * Verify the content type and return the respective HTML
        **/
        return when (contentItem.type) {
            // Paragraphs and headings keep their spans. Any other type falls to the else branch,
            // and its spans are ignored.
            ElementContentType.Paragraph.type -> HtmlTemplates.Paragraph.template.format(getSpannableContent(contentItem = contentItem))
            ElementContentType.Heading2.type -> HtmlTemplates.Heading2.template.format(getSpannableContent(contentItem = contentItem))
            ElementContentType.Heading1.type -> HtmlTemplates.Heading1.template.format(getSpannableContent(contentItem = contentItem))
            else -> "$BREAK${contentItem.text}" //In case of an unexpected item just add text, it's aspect can be
            //handle on other way. For this case we're just full supporting paragraph, titles and spans
        }
    }

    /**
     * Span offsets index the original text, but the builder grows with every tag inserted.
     * helperPosition holds the total length added so far.
     */
    private fun getSpannableContent(contentItem: SpannableContentItem): String {
        //Verify if have spans
        return if (!contentItem.spans.isNullOrEmpty()) {
            //Instantiate a StringBuilder class to don't create any new immutable string and save memory
            val contentBuilder = StringBuilder(contentItem.text)
            /*
            * Instantiate a helper to don't be affected by the end position of the new span tag added.
            * So it's necessary to increment the helper with the length of the item added.
            **/
            var helperPosition = 0
            // Offsets only line up when spans come in ascending, non-overlapping order. Span types
            // other than strong and hyperlink are skipped.
            contentItem.spans.forEach { span ->
                when (span.type) {
                    //In case of element strong insert just the start and end position iterated
                    SpanTypes.Strong.type -> {
                        // For "Hello world" with strong 0..5, <strong> goes at 0 and
                        // helperPosition becomes 8. Then </strong> goes at 5+8=13, giving
                        // "<strong>Hello</strong> world".
                        contentBuilder.insert(span.start + helperPosition, HtmlTemplates.StrongStart.template)
                        helperPosition += HtmlTemplates.StrongStart.template.length
                        // The end index also shifts by the start tag just inserted.
                        contentBuilder.insert(span.end + helperPosition, HtmlTemplates.StrongEnd.template)
                        helperPosition += HtmlTemplates.StrongEnd.template.length
                    }
                    //It follows the same concept of strong
                    SpanTypes.Hyperlink.type -> {
                        // The tag length depends on the URL, so the shift uses the formatted
                        // string, not the template.
                        HtmlTemplates.HyperlinkStart.template.format(span.data.url).also {
                            contentBuilder.insert(span.start + helperPosition, it)
                            helperPosition += it.length
                        }
                        contentBuilder.insert(span.end + helperPosition, HtmlTemplates.HyperlinkEnd.template)
                        helperPosition += HtmlTemplates.HyperlinkEnd.template.length
                    }
                }
            }
            //Transform the content builder to string
            contentBuilder.toString()
        } else {
            contentItem.text
        }
    }

    private enum class SpanTypes(val type: String) {
        Strong("strong"),
        Hyperlink("hyperlink")
    }

    /**
     * Each %s slot is filled by String.format with one argument.
     */
    private enum class HtmlTemplates(val template: String) {
        Paragraph("<p>%s</p>"),
        Heading1("<h1>%s</h1>"),
        Heading2("<h2>%s</h2>"),
        ULStart("<ul>"),
        ULEnd("</ul>"),
        ListItem("<li>%s</li>"),
        StrongStart("<strong>"),
        StrongEnd("</strong>"),
        HyperlinkStart("<a href='%s' target='_blank'>"),
        HyperlinkEnd("</a>"),
    }

}
