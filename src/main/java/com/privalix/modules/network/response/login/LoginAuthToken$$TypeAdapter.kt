/*
 * Converts a LoginAuthToken to and from XML for the TikXml library. Reading starts in fromXml,
 * which rejects or skips attributes on the current element, then walks its child elements and
 * hands each one, by exact tag name, to a binder from the childElementBinders table built once in
 * init; each binder fills one property of the token being built. Writing in toXml goes the other
 * way and emits one child element per non-null property under the same tag names, so the two
 * halves must be changed together. The LoginBonus child is handed to whatever adapter the config
 * holds for that class, in both directions.
 */
package com.privalix.modules.network.response.login

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Keeps no per-call state: the binder table is filled in init and only read afterwards, and each
 * fromXml call builds its own result, so one instance can serve repeated parses.
 */
class `LoginAuthToken$$TypeAdapter` : TypeAdapter<LoginAuthToken> {
    /**
     * Keys are the exact, case-sensitive tag names as they appear in the XML, such as "UTCOffset"
     * and "isVIP", not the Kotlin property names; a child tag with no key here is treated as
     * unread by fromXml.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<LoginAuthToken>> = HashMap()

    /**
     * Registers one binder per known child tag; adding a property to the XML mapping means adding
     * a key here and a matching block in toXml.
     */
    init {
        // Pattern shared by the text binders below: the reader sits just after the child's tag
        // name, so its attributes must be consumed before the text can be read. In strict mode
        // (exceptionOnUnreadXml) any attribute other than a namespace declaration throws;
        // otherwise all are skipped. Only then is the text read and stored, here as a String.
        childElementBinders["vipTier"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                // Runs until no attribute is left; skipAttributeValue has to run for every name so
                // the reader moves on to the next attribute or to the element's content.
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        // Both plain xmlns and xmlns:prefix declarations pass even in strict mode,
                        // because they declare namespaces and carry no data to map.
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                // A repeated <vipTier> overwrites the earlier value; if the tag is absent the
                // property keeps whatever value the new token started with.
                token.vipTier = reader.nextTextContent()
            }

        }
        // Same attribute handling as vipTier; the text is stored in appVersion with no parsing
        // done by this binder.
        childElementBinders["appVersion"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.appVersion = reader.nextTextContent()
            }

        }
        // Stored as text; this binder does not check that the value has any URL form.
        childElementBinders["redirectUrl"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.redirectUrl = reader.nextTextContent()
            }

        }
        // Time values read by this binder, timeInServerTimezone, UTCTimeInMilliSeconds and
        // lastLoginMillis are all stored as Strings, so turning them into numbers or dates is left
        // to code that reads the token.
        childElementBinders["timeInUTC"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.timeInUTC = reader.nextTextContent()
            }

        }
        // Read with nextTextContent and kept as a String even though it holds an identifier,
        // unlike realityCheckInterval, which is converted to a Long.
        childElementBinders["registrationTypeId"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.registrationTypeId = reader.nextTextContent()
            }

        }
        // errorCode and error are separate tags bound to separate properties, so a response may
        // carry either, both or neither.
        childElementBinders["errorCode"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.errorCode = reader.nextTextContent()
            }

        }
        // Stored as raw text; no date parsing happens here.
        childElementBinders["lastLoginDate"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.lastLoginDate = reader.nextTextContent()
            }

        }
        // The one binder that does not consume attributes itself: the LoginBonus adapter from the
        // config reads the whole child, attributes included, the same way this class's fromXml
        // reads its own element. The loop in fromXml still calls endElement after it returns.
        childElementBinders["loginBonus"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                // If the tag repeats, the later LoginBonus replaces the earlier one; the adapter
                // is fetched from the config on every call rather than cached in this class.
                token.loginBonus = config.getTypeAdapter(LoginBonus::class.java).fromXml(reader, config)
            }

        }
        // Stored as text, separately from errorCode; a response with an <error> child still parses
        // normally here.
        childElementBinders["error"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.error = reader.nextTextContent()
            }

        }
        // Stored exactly as received, with no format check.
        childElementBinders["codiceFiscale"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.codiceFiscale = reader.nextTextContent()
            }

        }
        // Tag "UTCOffset" binds to the property utcOffset; toXml writes the same upper-case tag
        // back, so a rename must touch both places.
        childElementBinders["UTCOffset"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.utcOffset = reader.nextTextContent()
            }

        }
        // Boolean binder: after the attributes are skipped, nextTextContentAsBoolean turns the
        // text into a Boolean, and this class does no parsing of its own.
        childElementBinders["personalized"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.personalized = reader.nextTextContentAsBoolean()
            }

        }
        // Stored as text; an empty or repeated alias is not treated specially here.
        childElementBinders["alias"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.alias = reader.nextTextContent()
            }

        }
        // Kept as a String rather than a number, so no numeric range limit applies to this value
        // in this class.
        childElementBinders["UTCTimeInMilliSeconds"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.utcTimeInMilliSeconds = reader.nextTextContent()
            }

        }
        // Stored as text as received; nothing here checks that it is numeric.
        childElementBinders["playerId"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.playerId = reader.nextTextContent()
            }

        }
        // Another Boolean flag, converted by the reader like personalized.
        childElementBinders["playerAwaitingEmailVerification"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.playerAwaitingEmailVerification = reader.nextTextContentAsBoolean()
            }

        }
        // Stored as a String and kept separate from playerId and playerGuid, which have tags of
        // their own.
        childElementBinders["playerTokenId"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.playerTokenId = reader.nextTextContent()
            }

        }
        // The tag is all lower-case "jsessionid"; because keys are case-sensitive, a <JSESSIONID>
        // child would not match and would count as unread.
        childElementBinders["jsessionid"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.jsessionid = reader.nextTextContent()
            }

        }
        // Boolean flag converted by the reader; a missing tag leaves the property at its starting
        // value.
        childElementBinders["rewardCardLinked"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.rewardCardLinked = reader.nextTextContentAsBoolean()
            }

        }
        // The only binder that stores a Long: nextTextContentAsLong does the conversion, and toXml
        // writes it back through the Long overload of textContent.
        childElementBinders["realityCheckInterval"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.realityCheckInterval = reader.nextTextContentAsLong()
            }

        }
        // Kept as text, paired with timeInUTC; no time zone conversion is done here.
        childElementBinders["timeInServerTimezone"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.timeInServerTimezone = reader.nextTextContent()
            }

        }
        // Stored as text; no GUID format check is made.
        childElementBinders["playerGuid"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.playerGuid = reader.nextTextContent()
            }

        }
        // Boolean flag converted by the reader.
        childElementBinders["firstTimeLoginToday"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.firstTimeLoginToday = reader.nextTextContentAsBoolean()
            }

        }
        // Tag "isVIP" binds to the property isVip; the map key and the tag written in toXml must
        // keep this exact spelling.
        childElementBinders["isVIP"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.isVip = reader.nextTextContentAsBoolean()
            }

        }
        // Read with nextTextContent, so it stays a String, unlike the Boolean flags such as isVIP;
        // this is the one @PropertyElement declared in LoginAuthToken itself.
        childElementBinders["twoFactorTokenAuthEnabled"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.twoFactorTokenAuthEnabled = reader.nextTextContent()
            }

        }
        // Stored as received; this adapter neither validates nor masks the value.
        childElementBinders["apiToken"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.apiToken = reader.nextTextContent()
            }

        }
        // Text form, kept apart from registrationTypeId; both tags may appear in one response.
        childElementBinders["registrationType"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.registrationType = reader.nextTextContent()
            }

        }
        // Kept as a String like UTCTimeInMilliSeconds, so no numeric range limit applies to it
        // here.
        childElementBinders["lastLoginMillis"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.lastLoginMillis = reader.nextTextContent()
            }

        }
        // Last registered binder, a Boolean flag converted by the reader; tags are matched by key,
        // not by the order in which they were registered.
        childElementBinders["facebookLinked"] = object : ChildElementBinder<LoginAuthToken> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, token: LoginAuthToken) {
                while (reader.hasAttribute()) {
                    val attributeName = reader.nextAttributeName()
                    if (config.exceptionOnUnreadXml()) {
                        if (!attributeName.startsWith("xmlns")) {
                            throw IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath())
                        }
                    }
                    reader.skipAttributeValue()
                }

                token.facebookLinked = reader.nextTextContentAsBoolean()
            }

        }
    }

    /**
     * Reads the content of an element that the caller has already begun and named, and leaves
     * closing it to the caller, just as this method does around each binder call for its own
     * children. Builds a new LoginAuthToken on every call, so nothing carries over between parses.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig): LoginAuthToken {
        val result = LoginAuthToken()
        // Attributes on this element are never mapped to properties: strict mode rejects every one
        // except namespace declarations, and lenient mode skips them all.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '"
                            + attributeName
                            + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            // Must run for every attribute, including ones that pass the check, or hasAttribute
            // would keep reporting the same attribute.
            reader.skipAttributeValue()
        }


        // Consumes children and text until neither is left. Example with exceptionOnUnreadXml off:
        // for
        // <twoFactorTokenAuth><playerId>42</playerId><isVIP>true</isVIP><foo/></twoFactorTokenAuth>,
        // the playerId binder stores "42", the isVIP binder stores true, <foo/> has no binder and
        // is skipped, and the loop then breaks. With strict mode on, the same input throws at
        // <foo>.
        while (true) {
            if (reader.hasElement()) {
                // beginElement has to come before nextElementName; the name then selects the
                // binder.
                reader.beginElement()
                val elementName = reader.nextElementName()

                // The lookup uses the exact tag name, so a tag that differs in case or spelling
                // from a map key counts as unknown.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, result)
                    // Closes the child after the binder has read its attributes and text, or for
                    // loginBonus its whole content.
                    reader.endElement()
                } else {
                    // Strict mode fails on the first unknown child, so any tag the server adds
                    // must be registered in init before it appears in responses.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn "
                                + "this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // skipRemainingElement consumes the rest of the unknown child along with
                        // its end, which is why this branch has no endElement and the loop can go
                        // on to the next sibling.
                        reader.skipRemainingElement()
                    }
                }

            } else if (reader.hasTextContent()) {
                // Loose text directly inside this element, between or around children, has no
                // property to go to.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
                            + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise "
                            + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child nor text remains, which marks the end of this element's content;
                // the element itself is left open for the caller to close.
                break
            }
        }
        // Properties whose tags never appeared keep the values a new LoginAuthToken starts with.
        return result
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: LoginAuthToken?, elementName: String?) {
        value?. let { _value ->
            val name = if (elementName == null) "twoFactorTokenAuth" else elementName
            // Opens the element that the final endElement closes; every child block below has to
            // stay balanced between these two calls.
            writer.beginElement(name)


            // Each block below writes a property only when it is non-null, so null properties are
            // left out instead of written as empty tags. The `!!` is needed because Kotlin can't
            // smart-cast a mutable property after a null check. Example: a token whose only
            // non-null property is playerId = "42" comes out as
            // <twoFactorTokenAuth><playerId>42</playerId></twoFactorTokenAuth>.
            if (_value.vipTier != null) {
                writer.beginElement("vipTier")
                if (_value.vipTier != null) {
                    writer.textContent(_value.vipTier!!)
                }

                writer.endElement()
            }

            // Children are written in this fixed order no matter what order they were read in, so
            // a round trip can reorder tags.
            if (_value.appVersion != null) {
                writer.beginElement("appVersion")
                if (_value.appVersion != null) {
                    writer.textContent(_value.appVersion!!)
                }

                writer.endElement()
            }

            if (_value.redirectUrl != null) {
                writer.beginElement("redirectUrl")
                if (_value.redirectUrl != null) {
                    writer.textContent(_value.redirectUrl!!)
                }

                writer.endElement()
            }

            if (_value.timeInUTC != null) {
                writer.beginElement("timeInUTC")
                if (_value.timeInUTC != null) {
                    writer.textContent(_value.timeInUTC!!)
                }

                writer.endElement()
            }

            if (_value.registrationTypeId != null) {
                writer.beginElement("registrationTypeId")
                if (_value.registrationTypeId != null) {
                    writer.textContent(_value.registrationTypeId!!)
                }

                writer.endElement()
            }

            if (_value.errorCode != null) {
                writer.beginElement("errorCode")
                if (_value.errorCode != null) {
                    writer.textContent(_value.errorCode!!)
                }

                writer.endElement()
            }

            if (_value.lastLoginDate != null) {
                writer.beginElement("lastLoginDate")
                if (_value.lastLoginDate != null) {
                    writer.textContent(_value.lastLoginDate!!)
                }

                writer.endElement()
            }

            if (_value.loginBonus != null) {
                // No beginElement here: the LoginBonus adapter opens and closes its own element
                // under the name "loginBonus", the same way this method opens and closes its
                // element using name.
                config.getTypeAdapter(LoginBonus::class.java).toXml(writer, config, _value.loginBonus, "loginBonus")
            }

            if (_value.error != null) {
                writer.beginElement("error")
                if (_value.error != null) {
                    writer.textContent(_value.error!!)
                }

                writer.endElement()
            }

            if (_value.codiceFiscale != null) {
                writer.beginElement("codiceFiscale")
                if (_value.codiceFiscale != null) {
                    writer.textContent(_value.codiceFiscale!!)
                }

                writer.endElement()
            }

            if (_value.utcOffset != null) {
                // Written under the upper-case tag that the "UTCOffset" binder reads, not under
                // the property name.
                writer.beginElement("UTCOffset")
                if (_value.utcOffset != null) {
                    writer.textContent(_value.utcOffset!!)
                }

                writer.endElement()
            }

            if (_value.personalized != null) {
                writer.beginElement("personalized")
                if (_value.personalized != null) {
                    // The Boolean goes through the Boolean overload of textContent, matching
                    // nextTextContentAsBoolean on the read side.
                    writer.textContent(_value.personalized!!)
                }

                writer.endElement()
            }

            if (_value.alias != null) {
                writer.beginElement("alias")
                if (_value.alias != null) {
                    writer.textContent(_value.alias!!)
                }

                writer.endElement()
            }

            if (_value.utcTimeInMilliSeconds != null) {
                writer.beginElement("UTCTimeInMilliSeconds")
                if (_value.utcTimeInMilliSeconds != null) {
                    writer.textContent(_value.utcTimeInMilliSeconds!!)
                }

                writer.endElement()
            }

            if (_value.playerId != null) {
                writer.beginElement("playerId")
                if (_value.playerId != null) {
                    writer.textContent(_value.playerId!!)
                }

                writer.endElement()
            }

            if (_value.playerAwaitingEmailVerification != null) {
                writer.beginElement("playerAwaitingEmailVerification")
                if (_value.playerAwaitingEmailVerification != null) {
                    writer.textContent(_value.playerAwaitingEmailVerification!!)
                }

                writer.endElement()
            }

            if (_value.playerTokenId != null) {
                writer.beginElement("playerTokenId")
                if (_value.playerTokenId != null) {
                    writer.textContent(_value.playerTokenId!!)
                }

                writer.endElement()
            }

            if (_value.jsessionid != null) {
                writer.beginElement("jsessionid")
                if (_value.jsessionid != null) {
                    writer.textContent(_value.jsessionid!!)
                }

                writer.endElement()
            }

            if (_value.rewardCardLinked != null) {
                writer.beginElement("rewardCardLinked")
                if (_value.rewardCardLinked != null) {
                    writer.textContent(_value.rewardCardLinked!!)
                }

                writer.endElement()
            }

            if (_value.realityCheckInterval != null) {
                writer.beginElement("realityCheckInterval")
                if (_value.realityCheckInterval != null) {
                    // Uses the Long overload of textContent, the counterpart of
                    // nextTextContentAsLong in the realityCheckInterval binder.
                    writer.textContent(_value.realityCheckInterval!!)
                }

                writer.endElement()
            }

            if (_value.timeInServerTimezone != null) {
                writer.beginElement("timeInServerTimezone")
                if (_value.timeInServerTimezone != null) {
                    writer.textContent(_value.timeInServerTimezone!!)
                }

                writer.endElement()
            }

            if (_value.playerGuid != null) {
                writer.beginElement("playerGuid")
                if (_value.playerGuid != null) {
                    writer.textContent(_value.playerGuid!!)
                }

                writer.endElement()
            }

            if (_value.firstTimeLoginToday != null) {
                writer.beginElement("firstTimeLoginToday")
                if (_value.firstTimeLoginToday != null) {
                    writer.textContent(_value.firstTimeLoginToday!!)
                }

                writer.endElement()
            }

            if (_value.isVip != null) {
                // The tag stays "isVIP" so the output can be read back by the binder registered
                // under that key.
                writer.beginElement("isVIP")
                if (_value.isVip != null) {
                    writer.textContent(_value.isVip!!)
                }

                writer.endElement()
            }

            if (_value.twoFactorTokenAuthEnabled != null) {
                writer.beginElement("twoFactorTokenAuthEnabled")
                if (_value.twoFactorTokenAuthEnabled != null) {
                    // Written as plain text because the property is a String, the same way the
                    // binder reads it.
                    writer.textContent(_value.twoFactorTokenAuthEnabled!!)
                }

                writer.endElement()
            }

            if (_value.apiToken != null) {
                writer.beginElement("apiToken")
                if (_value.apiToken != null) {
                    writer.textContent(_value.apiToken!!)
                }

                writer.endElement()
            }

            if (_value.registrationType != null) {
                writer.beginElement("registrationType")
                if (_value.registrationType != null) {
                    writer.textContent(_value.registrationType!!)
                }

                writer.endElement()
            }

            if (_value.lastLoginMillis != null) {
                writer.beginElement("lastLoginMillis")
                if (_value.lastLoginMillis != null) {
                    writer.textContent(_value.lastLoginMillis!!)
                }

                writer.endElement()
            }

            if (_value.facebookLinked != null) {
                writer.beginElement("facebookLinked")
                if (_value.facebookLinked != null) {
                    // Last child written; anything added after this block still has to come before
                    // the closing endElement.
                    writer.textContent(_value.facebookLinked!!)
                }

                writer.endElement()
            }


            // Closes the element opened at the start with name; leaving this out would leave the
            // writer nested one level too deep for whatever follows.
            writer.endElement()
        }
    }

}
