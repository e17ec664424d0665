/*
 * Describes a one-glyph icon font to the Iconics library: the Icon enum lists each glyph's name
 * and character, getCharacters builds the name-to-character map from that enum, and getTypeface
 * loads the TTF asset. The map and the typeface are static and made on first use, so all instances
 * share them.
 */
package at.idev.spritpreise.customviews;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/** The app's own icon font, registered with Iconics under the prefix "sca". */
public class SpritClubFont implements ITypeface {
    private static final String TTF_FILE = "fonts/spritclub.ttf";
    private static Typeface typeface;
    private static HashMap<String, Character> chars;

    @Override
    public IIcon getIcon(String key) {
        // Icon.valueOf throws IllegalArgumentException for a key that is not exactly an enum
        // constant name, such as one without the sca_ prefix.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        if (chars == null) {
            chars = new HashMap<>();
            for (Icon icon : Icon.values()) {
                chars.put(icon.name(), icon.character);
            }
        }
        return chars;
    }

    @Override
    public String getMappingPrefix() {
        return "sca";
    }

    @Override
    public String getFontName() {
        return "SpritClub";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public int getIconCount() {
        // Goes through getCharacters, so the first call also builds the map; with the single enum
        // constant it returns 1.
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        // A new list on each call, so callers can change it without touching the shared map.
        return new ArrayList<>(getCharacters().keySet());
    }

    @Override
    public String getAuthor() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getLicense() {
        return "";
    }

    @Override
    public String getLicenseUrl() {
        return "";
    }

    @Override
    public Typeface getTypeface(Context context) {
        if (typeface == null) {
            // The context is used only on the first call; later calls return the cached typeface
            // whatever context they pass.
            typeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
        }
        return typeface;
    }

    public enum Icon implements IIcon {
        sca_iconmonstr_navigation_11('\u27a4');

        final char character;
        private static ITypeface font;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // For the one constant this gives "{sca_iconmonstr_navigation_11}".
            return "{" + name() + "}";
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public ITypeface getTypeface() {
            // All constants share one SpritClubFont, made on the first request.
            if (font == null) {
                font = new SpritClubFont();
            }
            return font;
        }
    }
}
