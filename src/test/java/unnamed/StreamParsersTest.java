/*
 * Feeds server-sent event text through a copy of HookEntry's line filter into the two CaseFunction
 * parsers, cases 3 and 4. It then checks both the reply they accumulate and each value they pass
 * to a listener. Each test gives its parser a state object through captured before feeding, and
 * reads the results back from that object. The seen list records every listener value in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The two streamed-reply parsers (CaseFunction cases 3 and 4) fed server-sent event lines as HookEntry feeds them. */
@RunWith(RobolectricTestRunner.class)
public class StreamParsersTest {
   /**
    * JUnit builds a new instance for each test method, so this list starts empty in both tests.
    */
   private final List<Object> seen = new ArrayList<>();
   /**
    * Kotlin's Function1 must return a value even for a Unit function, hence Unit.INSTANCE; the raw
    * type lets any parser payload through.
    */
   private final Function1 listener = value -> {
      seen.add(value);
      return Unit.INSTANCE;
   };

   /** HookEntry's loop: only "data:" lines, trimmed, up to [DONE]; empty data is skipped. */
   private static void feed(CaseFunction parser, String stream) {
      // String.split drops trailing empty strings, so the final newline adds no extra line;
      // "event:" lines and blank lines fail the startsWith check below.
      for (String line : stream.split("\n")) {
         if (!line.startsWith("data:")) {
            continue;
         }
         // Dropping the five characters of "data:" and trimming turns "data: [DONE]" into
         // "[DONE]".
         String data = line.substring(5).trim();
         if (data.equals("[DONE]")) {
            // Lines after the end marker never reach the parser; the second test's "after done"
            // chunk relies on this.
            break;
         }
         if (!data.isEmpty()) {
            parser.invoke(data);
         }
      }
   }

   @Test
   public void anthropicEventsBuildThinkingTextAndToolBlocks() throws Exception {
      CaseFunction parser = new CaseFunction(3);
      AppRegistry scope = new AppRegistry(new HashMap<Integer, StringBuilder>(), listener, new TreeMap<Integer, JSONObject>());
      // The parser must have its scope before the first line arrives; the assertions read from the
      // same scope object.
      parser.captured = scope;
      // The "not json at all" line must be ignored without ending the stream, because the tool
      // block after it still has to be built.
      feed(parser, "event: message_start\n"
            + "data: {\"type\":\"message_start\",\"message\":{\"role\":\"assistant\"}}\n"
            + "data: {\"type\":\"content_block_start\",\"index\":0,\"content_block\":{\"type\":\"thinking\",\"thinking\":\"\"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":0,\"delta\":{\"type\":\"thinking_delta\",\"thinking\":\"Count the \"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":0,\"delta\":{\"type\":\"thinking_delta\",\"thinking\":\"letters.\"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":0,\"delta\":{\"type\":\"signature_delta\",\"signature\":\"c2ln\"}}\n"
            + "data: {\"type\":\"content_block_stop\",\"index\":0}\n"
            + "data: not json at all\n"
            + "data: {\"type\":\"content_block_start\",\"index\":1,\"content_block\":{\"type\":\"text\",\"text\":\"\"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":1,\"delta\":{\"type\":\"text_delta\",\"text\":\"Five \"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":1,\"delta\":{\"type\":\"text_delta\",\"text\":\"letters.\"}}\n"
            + "data: {\"type\":\"content_block_stop\",\"index\":1}\n"
            + "data: {\"type\":\"content_block_start\",\"index\":2,\"content_block\":{\"type\":\"tool_use\",\"id\":\"toolu_1\",\"name\":\"clock\",\"input\":{}}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":2,\"delta\":{\"type\":\"input_json_delta\",\"partial_json\":\"{\\\"zone\\\": \"}}\n"
            + "data: {\"type\":\"content_block_delta\",\"index\":2,\"delta\":{\"type\":\"input_json_delta\",\"partial_json\":\"\\\"UTC\\\"}\"}}\n"
            + "data: {\"type\":\"content_block_stop\",\"index\":2}\n"
            + "data: {\"type\":\"message_stop\"}\n");

      JSONArray blocks = scope.toJson().getJSONArray("content");
      assertEquals(3, blocks.length());
      assertEquals("Count the letters.", blocks.getJSONObject(0).getString("thinking"));
      assertEquals("c2ln", blocks.getJSONObject(0).getString("signature"));
      assertEquals("Five letters.", blocks.getJSONObject(1).getString("text"));
      // The two partial_json pieces join into {"zone": "UTC"}, which the test expects parsed into
      // an object.
      assertEquals("UTC", blocks.getJSONObject(2).getJSONObject("input").getString("zone"));
      // Two starts and four text or thinking deltas changed what is shown; the signature, the bad
      // line and the tool block did not.
      assertEquals(6, seen.size());
      // The last notification carries both the visible text and the reasoning, so one value holds
      // the whole reply so far.
      JSONObject last = (JSONObject) seen.get(seen.size() - 1);
      assertEquals("Five letters.", last.getString("content"));
      assertEquals("Count the letters.", last.getString("reasoning_content"));
   }

   @Test
   public void openAiChunksBuildContentReasoningAndToolCalls() throws Exception {
      CaseFunction parser = new CaseFunction(4);
      ReasoningState state = new ReasoningState(listener);
      parser.captured = state;
      // The blank line is skipped by feed, and the chunk after [DONE] is never parsed.
      feed(parser, "data: {\"choices\":[{\"delta\":{\"role\":\"assistant\",\"content\":\"\"}}]}\n"
            + "data: {\"choices\":[{\"delta\":{\"reasoning_content\":\"First \"}}]}\n"
            + "data: {\"choices\":[{\"delta\":{\"reasoning_content\":\"think.\"}}]}\n"
            + "\n"
            + "data: {\"choices\":[{\"delta\":{\"content\":\"It is \"}}]}\n"
            + "data: {\"choices\":[{\"delta\":{\"reasoning\":\"Also this.\",\"content\":\"noon.\"}}]}\n"
            + "data: {\"choices\":[{\"delta\":{\"tool_calls\":[{\"index\":0,\"id\":\"call_7\",\"function\":{\"name\":\"clock\",\"arguments\":\"{\\\"zone\\\":\"}}]}}]}\n"
            + "data: {\"choices\":[{\"delta\":{\"tool_calls\":[{\"index\":0,\"function\":{\"arguments\":\"\\\"UTC\\\"}\"}}]}}]}\n"
            + "data: [DONE]\n"
            + "data: {\"choices\":[{\"delta\":{\"content\":\"after done\"}}]}\n");

      // The empty first content and the tool-call chunks do not notify.
      assertEquals(4, seen.size());
      // Four notifications: two reasoning deltas, "It is ", and the chunk that carries both
      // reasoning and "noon.".
      SplitResult last = (SplitResult) seen.get(seen.size() - 1);
      assertEquals("It is noon.", last.cleanContent);
      // Pieces under reasoning_content run together, while the piece under reasoning follows after
      // a blank line.
      assertEquals("First think.\n\nAlso this.", last.joinedReasoning);
      // The second tool-call chunk has no id or name, yet the call at index 0 keeps both from the
      // first chunk.
      JSONObject call = state.toolCalls.get(0);
      assertEquals("call_7", call.getString("id"));
      assertEquals("clock", call.getJSONObject("function").getString("name"));
      // Unlike the Anthropic tool input, the argument fragments stay one concatenated string and
      // are not parsed.
      assertEquals("{\"zone\":\"UTC\"}", call.getJSONObject("function").getString("arguments"));
   }
}
