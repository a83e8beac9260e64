// Stand-in for Compose's Text: adds a TextView with the text to the composer's ViewGroup.
package unnamed;

import android.widget.TextView;

public final class Text {

    public static void show(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        // Every argument except text and composer is ignored here, unlike Compose's Text, which
        // applies the styling.
        TextView view = new TextView(composer.group.getContext());
        view.setText(text);
        composer.group.addView(view);
    }
}
