// Stand-in for Compose's Icon: adds an ImageView that shows the icon as a plain solid placeholder
// shape, in a colour taken from the icon's name so that icons tell apart, with the description as
// content description.
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public final class Icon {

    public static void show(ImageVector icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        int size = (int) (24 * composer.group.getResources().getDisplayMetrics().density);
        shape.setIntrinsicWidth(size);
        shape.setIntrinsicHeight(size);
        // Tint, modifier, changed and defaults are ignored here, whereas Compose draws the vector
        // tinted with the tint argument.
        shape.getPaint().setColor(android.graphics.Color.HSVToColor(new float[] {Math.abs(icon.name.hashCode() % 360), 0.6F, 0.6F}));
        ImageView view = new ImageView(composer.group.getContext());
        view.setImageDrawable(shape);
        view.setContentDescription(contentDescription);
        composer.group.addView(view);
    }
}
