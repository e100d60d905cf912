package com.privalix.modules.network.converter

import com.tickaroo.tikxml.TikXml
import com.tickaroo.tikxml.retrofit.TikXmlConverterFactory
import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializerOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Picks the converter of each call from its ApiType annotation: JSON, XML by TikXml, plain text by
 * the scalars converter. Without the annotation, String and primitive bodies are plain text and
 * everything else JSON. JSON goes through kotlinx.serialization for the types it can serialize
 * (the @Serializable models) and through Gson for the others (the @SerializedName models).
 */
class ApiTypeConverterFactory : Converter.Factory() {

    private val gson = GsonConverterFactory.create()
    private val kotlinJson = Json { ignoreUnknownKeys = true }
        .asConverterFactory("application/json".toMediaType())
    private val xml = TikXmlConverterFactory.create(TikXml.Builder().exceptionOnUnreadXml(false).build())
    private val scalar = ScalarsConverterFactory.create()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        factoryFor(annotations, type).responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        factoryFor(methodAnnotations, type)
            .requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private fun factoryFor(annotations: Array<out Annotation>, type: Type): Converter.Factory =
        when (annotations.filterIsInstance<ApiType>().firstOrNull()?.type) {
            Types.API_JSON -> json(type)
            Types.API_XML -> xml
            Types.API_SCALAR -> scalar
            null -> if (type in SCALAR_TYPES) scalar else json(type)
        }

    private fun json(type: Type): Converter.Factory = if (serializerOrNull(type) != null) kotlinJson else gson

    private companion object {
        val SCALAR_TYPES: Set<Type> = setOf(
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType!!,
            Int::class.javaObjectType, Int::class.javaPrimitiveType!!,
            Long::class.javaObjectType, Long::class.javaPrimitiveType!!
        )
    }
}
