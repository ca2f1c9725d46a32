/*
 * Drives the settings UI from a fresh install: it picks a provider, fills in the endpoint, key and
 * model, and checks what ConfigBridge stored and what the LLM stub received when the connection
 * test runs. A second connection test, run after the endpoint is changed, must fail without
 * reaching the stub.
 */
package io.mo.xiaoaiplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import llmstub.LlmStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ComposeHostView;
import unnamed.ConfigBridge;
import unnamed.DefaultPrompt;
import unnamed.HostViews;
import unnamed.SettingsData;

/** 服务商 and 端点 from MainActivity on a fresh install, then 测试连接 against the LLM stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LlmSettingsTest {
   @Test
   public void userEntersProviderEndpointKeyAndModelAndTestsTheConnection() throws Exception {
      // Started before the try, so the finally block stops it even when an assertion fails.
      LlmStubServer llm = new LlmStubServer().start();
      try {
         ComposeHostView host = AppRootTest.home();
         assertNotNull(HostViews.findText(host.root, "\u5c1a\u672a\u586b\u5199 API Key"));
         AppRootTest.tap(host, "\u8bbe\u7f6e");
         // A fresh install stores an empty system prompt, yet the request checked below still
         // carries DefaultPrompt.TEXT.
         assertEquals("", ConfigBridge.readConfig(RuntimeEnvironment.getApplication()).systemPrompt);
         // The first tap opens the provider choice through its current value, and the second picks
         // Anthropic.
         AppRootTest.tap(host, "OpenAI \u517c\u5bb9");
         AppRootTest.tap(host, "Anthropic");
         AppRootTest.tap(host, "\u7aef\u70b9 URL");
         HostViews.type(host, llm.url());
         AppRootTest.tap(host, "API Key");
         HostViews.type(host, "sk-local");
         AppRootTest.tap(host, "\u6a21\u578b");
         HostViews.type(host, "stub-model");
         // The typed key must not appear anywhere in the tree as plain text.
         assertNull(HostViews.findText(host.root, "sk-local"));
         AppRootTest.tap(host, "\u9996\u9875");
         assertNotNull(HostViews.findText(host.root, "Anthropic \u00b7 stub-model"));
         AppRootTest.tap(host, "\u8bbe\u7f6e");
         // This is read after leaving and reopening the page. No explicit save step was tapped,
         // yet the values are already stored.
         SettingsData saved = ConfigBridge.readConfig(RuntimeEnvironment.getApplication());
         assertEquals("anthropic", saved.provider);
         assertEquals("sk-local", saved.apiKey);
         AppRootTest.tap(host, "\u6d4b\u8bd5\u8fde\u63a5");
         assertNotNull(HostViews.await(host, "\u6d4b\u8bd5OK"));
         HostViews.render(host, "llm-settings");
         // With the anthropic provider, the request path ends in /messages and the prompt travels
         // in the top-level system field.
         assertTrue(llm.requests().get(0).path.endsWith("/messages"));
         assertEquals(DefaultPrompt.TEXT, llm.requests().get(0).body.getString("system"));

         // Taps the endpoint field by its current text. Typing appends, so the endpoint becomes
         // llm.url() followed by 1.
         AppRootTest.tap(host, llm.url());
         HostViews.type(host, "1");
         AppRootTest.tap(host, "\u6d4b\u8bd5\u8fde\u63a5");
         assertNotNull(HostViews.await(host, "\u5931\u8d25"));
         // There is still only one request, so the failed test never reached the stub.
         assertEquals(1, llm.requests().size());
      } finally {
         llm.stop();
      }
   }
}
