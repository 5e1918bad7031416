// Stand-in for NeoForge's @OnlyIns: holds several @OnlyIn markers.
package net.neoforged.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIns {
    OnlyIn[] value();
}
