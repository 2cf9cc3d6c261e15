package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.mediapicker.glide.MediaGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide finds it (the class its annotation processor would generate):
 * Glide loads it by this name and lets it register the media picker's cover-art loader. The app
 * declares no manifest modules and sets no options.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MediaGlideModule appGlideModule = new MediaGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
