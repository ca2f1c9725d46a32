package unnamed;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of three loosely typed slots whose meaning depends on who reads them. The Anthropic-format
 * stream case of CaseFunction keeps the partial tool-input JSON per block index in first, the
 * listener in second and the content blocks by index (a TreeMap) in third; snapshot() gives those
 * blocks as a message's "content".
 */
public final class Scope {
   public Object first;
   public Object second;
   public Object third;

   public Scope(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /** {"content": [copies of the blocks in third, in index order]}. */
   public JSONObject snapshot() {
      JSONArray content = new JSONArray();
      try {
         for (Object block : ((TreeMap<?, ?>) third).values()) {
            content.put(new JSONObject(block.toString()));
         }
         return new JSONObject().put("content", content);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   /** As a draw context (first the transform, second the DrawState): the canvas drawn on. */
   public CanvasApi getCanvas() {
      return ((DrawState) second).canvas;
   }

   /** As a draw context: the packed size of the area. */
   public long getSize() {
      return ((DrawState) second).size;
   }

   /** As a draw context: sets the packed size of the area. */
   public void setSize(long size) {
      ((DrawState) second).size = size;
   }
}
