// Stand-in for Minecraft's DataProvider: one named step of a data run.
package net.minecraft.data;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    String getName();

    /** Writes this step's files (the game hands it a CachedOutput; here it writes straight to disk). */
    void run() throws IOException;

    /** Writes one JSON file, on one line. */
    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, json + "\n");
    }
}
