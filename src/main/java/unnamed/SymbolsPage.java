package unnamed;

/** What the dex symbols page shows: the symbol table of the last reported scan. */
public final class SymbolsPage {
   public final SymbolSet symbols;

   public SymbolsPage(SymbolSet symbols) {
      this.symbols = symbols;
   }
}
