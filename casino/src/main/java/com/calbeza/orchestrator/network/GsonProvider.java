package com.calbeza.orchestrator.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;

import java.util.Map;

/** The Gson that parses feed bodies, with the type adapters a feed asks for (none when null). */
public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson getGsonWithTypeAdapters(Map<Class<?>, TypeAdapter<?>> typeAdapters) {
        GsonBuilder builder = new GsonBuilder();
        if (typeAdapters != null) {
            for (Map.Entry<Class<?>, TypeAdapter<?>> entry : typeAdapters.entrySet()) {
                builder.registerTypeAdapter(entry.getKey(), entry.getValue());
            }
        }
        return builder.create();
    }
}
