package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the animation renderer's composition: its fonts by name and its glyph characters
 * by their hash.
 */
public class LottieComposition {
    private final Map<String, Font> fonts = new HashMap<>();
    private final Map<Integer, FontCharacter> characters = new HashMap<>();

    public LottieComposition(List<Font> fonts, List<FontCharacter> characters) {
        for (Font font : fonts) {
            this.fonts.put(font.getName(), font);
        }
        for (FontCharacter character : characters) {
            this.characters.put(character.hashCode(), character);
        }
    }

    public Map<String, Font> getFonts() {
        return fonts;
    }

    public Map<Integer, FontCharacter> getCharacters() {
        return characters;
    }
}
