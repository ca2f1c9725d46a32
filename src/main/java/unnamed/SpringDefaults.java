package unnamed;

import java.util.Map;

public abstract class SpringDefaults {
    public static final SpringSpec DEFAULT_SPRING;

    static {
        // Reading SpringThresholds.table forces SpringThresholds to initialise before the spring is built.
        Map colorSpaces = SpringThresholds.table;
        DEFAULT_SPRING = ComposeUtils.spring(0.0f, 400.0f, PackedSize.box(4294967297L), 1);
    }
}
