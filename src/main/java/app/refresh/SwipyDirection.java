/*
 * Three refresh directions, each holding an integer 0, 1 or 2.
 */
package app.refresh;

public enum SwipyDirection {
    TOP(0),
    BOTTOM(1),
    BOTH(2);

    SwipyDirection(int index) {
        this.value = index;
    }

    public int value;
}
