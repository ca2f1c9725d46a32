package unnamed;

import java.util.ArrayList;

/**
 * A transition between states: the state it goes to, the state it is in, the segment from the
 * one to the other, and the animations that run along it.
 */
public final class Transition {
   /** A step of a transition: from initialState to targetState. */
   public static final class Segment {
      public final Object initialState;
      public final Object targetState;

      public Segment(Object initialState, Object targetState) {
         this.initialState = initialState;
         this.targetState = targetState;
      }
   }

   public final MutableStateHolder targetState;
   public final ArrayList<TransitionAnimation> animations = new ArrayList<>();
   private final MutableStateHolder current;

   public Transition(Object initialState) {
      this.current = new MutableStateHolder(initialState);
      this.targetState = new MutableStateHolder(initialState);
   }

   /** The state the transition is in. */
   public Object currentState() {
      return current.getValue();
   }

   /** The segment from the current state to the target. */
   public Segment segment() {
      return new Segment(current.getValue(), targetState.getValue());
   }

   /** Starts moving to target. */
   public void animateTo(Object target) {
      targetState.setValue(target);
   }

   /** The transition reached its target: the target becomes the current state. */
   public void settle() {
      current.setValue(targetState.getValue());
   }
}
