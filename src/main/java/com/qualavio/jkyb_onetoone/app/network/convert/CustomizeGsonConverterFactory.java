/*
 * A Retrofit converter factory that shares one Gson between both directions. Responses are parsed
 * by CustomizeGsonResponseBodyConverter, using the adapter Gson picks for the target type. Request
 * bodies are delegated unchanged to a stock GsonConverterFactory built on the same Gson. create()
 * is the only way to get an instance, and it uses a default Gson.
 */
package com.qualavio.jkyb_onetoone.app.network.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据转换工厂：回复经 CustomizeGsonResponseBodyConverter 整理后再解析，请求与 Gson 相同
 */
public class CustomizeGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final GsonConverterFactory requests;

    public static CustomizeGsonConverterFactory create() {
        return new CustomizeGsonConverterFactory(new Gson());
    }

    private CustomizeGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requests = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson caches adapters by type, so repeated lookups for the same return type are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomizeGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Requests go through the plain Gson factory, so bodies are serialised exactly as
        // GsonConverterFactory would.
        return requests.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
