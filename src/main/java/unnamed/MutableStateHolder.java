package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * A state holding one value. A read during composition records the restart group that read it;
 * a write of a different value (by equals) invalidates the groups that read it, which their
 * composition then recomposes on the main looper. It may be written from any thread.
 */
public class MutableStateHolder implements State {
   private volatile Object value;
   private final LinkedHashSet<ScopeUpdate> readers = new LinkedHashSet<>();

   public MutableStateHolder(Object value) {
      this.value = value;
   }

   /**
    * A state with policy as its equality policy. This state compares by equals, so policy must be
    * AppTheme.STRUCTURAL.
    */
   public MutableStateHolder(Object value, AppTheme policy) {
      this(value);
      if (policy != AppTheme.STRUCTURAL) {
         throw new IllegalArgumentException("unsupported state policy " + policy);
      }
   }

   @Override
   public Object getValue() {
      recordRead();
      return value;
   }

   public void setValue(Object newValue) {
      if (Objects.equals(value, newValue)) {
         return;
      }
      value = newValue;
      notifyReaders();
   }

   /** Subscribes the restart group composing now, if any, to this state. */
   protected final void recordRead() {
      UiComposer composer = UiComposer.active();
      if (composer == null) {
         return;
      }
      ScopeUpdate scope = composer.currentScope();
      if (scope != null) {
         synchronized (readers) {
            readers.add(scope);
         }
      }
   }

   /** Invalidates every group that read this state; each re-reads it when it recomposes. */
   protected final void notifyReaders() {
      ArrayList<ScopeUpdate> scopes;
      synchronized (readers) {
         scopes = new ArrayList<>(readers);
         readers.clear();
      }
      for (ScopeUpdate scope : scopes) {
         if (scope.group != null) {
            scope.invalidate();
         }
      }
   }
}
