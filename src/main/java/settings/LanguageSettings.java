package settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The player's language, read from the settings file in the player's folder.
 */
public class LanguageSettings {
    /** The language code, or null when it was never set. */
    public static String getLanguage() {
        Path file = game.GameApp.playerFolder().resolve("settings.properties");
        if (!Files.exists(file)) return null;
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return settings.getProperty("language");
    }
}
