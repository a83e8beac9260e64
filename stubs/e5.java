// Stand-in for Compose's PathBuilder: appends each command, as its SVG letter and numbers, to f.
package unnamed;

import java.util.ArrayList;

public final class e5 {
    public final ArrayList<String> f = new ArrayList<>();

    public e5(byte kind) {
    }

    private void add(String command, float... numbers) {
        StringBuilder text = new StringBuilder(command);
        for (float number : numbers) {
            text.append(' ').append(number);
        }
        f.add(text.toString());
    }

    public void w(float x, float y) {
        add("M", x, y);
    }

    public void u(float x, float y) {
        add("L", x, y);
    }

    public void v(float dx, float dy) {
        add("l", dx, dy);
    }

    public void r(float x) {
        add("H", x);
    }

    public void s(float dx) {
        add("h", dx);
    }

    public void I(float y) {
        add("V", y);
    }

    public void J(float dy) {
        add("v", dy);
    }

    public void j(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    public void k(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void y(float x2, float y2, float x3, float y3) {
        add("S", x2, y2, x3, y3);
    }

    public void z(float dx2, float dy2, float dx3, float dy3) {
        add("s", dx2, dy2, dx3, dy3);
    }

    public void h() {
        add("Z");
    }
}
