/*
 * Bridges Retrofit and kotlinx.serialization. For each declared body type it fetches a serializer
 * from the Json instance's module, then decodes whole response bodies as JSON text and encodes
 * request values as JSON tagged with the given media type. Instances come only from create,
 * because the constructor is private.
 */
package norsaria.driver.mobileapp.retrofit.converter

import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit converter over kotlinx.serialization: response bodies are decoded with [json] into the
 * declared type, request objects are encoded as [contentType].
 */
class KotlinSerializationConverterFactory private constructor(
    private val json: Json,
    private val contentType: MediaType
) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // The lookup throws when the module has no serializer for the type, so the call fails as
        // soon as Retrofit asks for this converter, and no later converter factory gets a turn.
        val serializer = json.serializersModule.serializer(type)
        // use closes the body even when decoding throws; string() reads the whole body into memory
        // before parsing.
        return Converter<ResponseBody, Any> { body -> body.use { json.decodeFromString(serializer, it.string()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val serializer = json.serializersModule.serializer(type)
        return Converter<Any, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(contentType) }
    }

    companion object {
        fun create(json: Json, contentType: MediaType): Converter.Factory =
            KotlinSerializationConverterFactory(json, contentType)
    }
}
