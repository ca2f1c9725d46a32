package unnamed;

public final class GraphicsSettings {
    public float radiusX;
    public float radiusY;
    public float elevation;
    public float offsetX;
    public float offsetY;
    public long color;
    public float scaleX;
    public float scaleY;
    public float rotation;

    /**
     * Both scales default to 1 and elevation to 8. The other float fields start at 0.
     */
    public GraphicsSettings() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.elevation = 8.0f;
        this.color = Defaults.defaultColor;
    }
}
