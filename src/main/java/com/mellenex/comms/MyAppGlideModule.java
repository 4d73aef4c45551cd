package com.mellenex.comms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.OkHttpClient;

import unnamed.ClientFactory;
import unnamed.GlideModuleBase;
import unnamed.GlideRegistry;

/** The app's Glide module: image URLs are fetched through the OkHttp client ClientFactory builds. */
public class MyAppGlideModule extends GlideModuleBase {
    @Override
    public final void finishSetup() {
        // Nothing else to set up: Glide keeps its own caches and decoders.
        android.util.Log.d("MyAppGlideModule", "image loads go through OkHttp");
    }

    @Override
    public final void registerComponents(@NonNull Context ctx, @NonNull Glide glide, GlideRegistry glideRegistry) {
        // Glide fetches URL images through this OkHttp client. Whatever configuration
        // ClientFactory gives the client therefore applies to every image load.
        OkHttpClient okhttpClient = ClientFactory.createClient(ctx);
        OkHttpUrlLoader.Factory client = new OkHttpUrlLoader.Factory(okhttpClient);
        glideRegistry.register(client);
    }
}
