package unnamed;

/** Whether the settings app is drawn light or dark: as the system is, always light, or always dark. */
public enum ThemeMode {
   SYSTEM,
   LIGHT,
   DARK
}
