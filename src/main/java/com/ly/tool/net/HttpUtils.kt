package com.ly.tool.net

import com.ly.tool.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the backend. The host comes from the system property
 * `ly.base.url` when set (tests and the local start point it at the stand-in), else from
 * BuildConfig.BASE_URL; BuildConfig.API_PREFIX is appended to it.
 */
object HttpUtils {
    private var retrofit: Retrofit? = null
    private var retrofitBaseUrl: String? = null

    /**
     * One client is shared by every rebuilt Retrofit, so connections and timeouts survive a
     * rebuild.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T = getRetrofit().create(service)

    /**
     * Synchronized so concurrent callers never build two instances or see retrofit and
     * retrofitBaseUrl out of step.
     */
    @Synchronized
    private fun getRetrofit(): Retrofit {
        val host = System.getProperty("ly.base.url", BuildConfig.BASE_URL).trimEnd('/')
        val baseUrl = host + "/" + BuildConfig.API_PREFIX.trim('/') + "/"
        // Rebuilt when the setting changes, so every service talks to the current backend.
        if (retrofit == null || retrofitBaseUrl != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(BlockingCallAdapterFactory)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofitBaseUrl = baseUrl
        }
        return retrofit!!
    }

    /**
     * Lets a service method return its body type directly (CommonApiService): the call runs on the
     * calling thread, and an HTTP error is thrown as HttpException. Call and suspend methods keep
     * Retrofit's own adapter.
     */
    private object BlockingCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null hands Call return types to the next factory, Retrofit's built-in one.
            if (getRawType(returnType) == Call::class.java) return null
            return object : CallAdapter<Any, Any?> {
                /**
                 * The method returns the body itself, so its return type is the body type.
                 */
                override fun responseType(): Type = returnType

                override fun adapt(call: Call<Any>): Any? {
                    // Blocks the calling thread. On the Android main thread this throws
                    // NetworkOnMainThreadException.
                    val response = call.execute()
                    if (!response.isSuccessful) throw HttpException(response)
                    // Can be null, e.g. for an empty 204 answer.
                    return response.body()
                }
            }
        }
    }
}
