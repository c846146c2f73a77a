package r9;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The player's progress file: the current level's cells, the count badge's number and the level
 * node's state, each written as soon as it changes. Cells are written as a level file is: a line a
 * row, cells apart by spaces, each its type digit and its letter.
 */
public class ProgressStore {
    /** The cells of the level being played. */
    public static List<LevelInfo> cells;

    public static void save() {
        StringBuilder text = new StringBuilder();
        for (LevelInfo cell : cells) {
            if (text.length() > 0) text.append(cell.getColumn() == 0 ? '\n' : ' ');
            text.append(cell.getType()).append(cell.getValue());
        }
        write("cells", text.toString());
    }

    public static void saveCount(int count) {
        write("count", Integer.toString(count));
    }

    public static void saveState(int state) {
        write("state", Integer.toString(state));
    }

    /** The saved progress; empty when nothing was saved. */
    public static Properties load() {
        Properties progress = new Properties();
        Path file = file();
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                progress.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return progress;
    }

    /** The cells of a level file's text. */
    public static List<LevelInfo> parse(String text) {
        List<LevelInfo> parsed = new ArrayList<>();
        String[] rows = text.trim().split("\\R");
        for (int row = 0; row < rows.length; row++) {
            String[] rowCells = rows[row].trim().split("\\s+");
            for (int column = 0; column < rowCells.length; column++) {
                String cell = rowCells[column];
                parsed.add(new LevelInfo(row, column, Character.digit(cell.charAt(0), 10), cell.charAt(1)));
            }
        }
        return parsed;
    }

    private static void write(String key, String value) {
        Properties progress = load();
        progress.setProperty(key, value);
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                progress.store(out, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return game.GameApp.playerFolder().resolve("progress.properties");
    }
}
