package app.level;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.TestGame;

class AnimatedSpriteTest {
    @TempDir
    Path folder;

    @Test
    void playsItsFramesThenHoldsTheFirstForFiveSeconds() {
        TestGame game = TestGame.start(folder);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 400; i++) {
            game.frames(1);
            shown.add(game.drawn().stream().filter(name -> name.startsWith("badge_")).findFirst().orElseThrow());
        }
        List<String> frames = List.of("badge_0", "badge_1", "badge_2", "badge_3", "badge_4", "badge_5", "badge_6", "badge_7");
        assertTrue(shown.subList(0, 33).containsAll(frames));
        assertTrue(shown.subList(36, 328).stream().allMatch("badge_0"::equals));
        assertTrue(shown.subList(332, 400).containsAll(frames));
    }
}
