package unnamed;

import java.util.ArrayList;

/**
 * A transition between states: the state it goes to, the state it is in, the segment from the
 * one to the other, and the animations that run along it.
 */
public final class ct1 {
   /** A step of a transition: from initialState to targetState. */
   public static final class Segment {
      public final Object initialState;
      public final Object targetState;

      public Segment(Object initialState, Object targetState) {
         this.initialState = initialState;
         this.targetState = targetState;
      }
   }

   public final MutableStateHolder d;
   public final ArrayList<at1> i = new ArrayList<>();
   private final MutableStateHolder current;

   public ct1(Object initialState) {
      this.current = new MutableStateHolder(initialState);
      this.d = new MutableStateHolder(initialState);
   }

   /** The state the transition is in. */
   public Object c() {
      return current.getValue();
   }

   /** The segment from the current state to the target. */
   public Segment f() {
      return new Segment(current.getValue(), d.getValue());
   }

   /** Starts moving to target. */
   public void animateTo(Object target) {
      d.setValue(target);
   }

   /** The transition reached its target: the target becomes the current state. */
   public void settle() {
      current.setValue(d.getValue());
   }
}
