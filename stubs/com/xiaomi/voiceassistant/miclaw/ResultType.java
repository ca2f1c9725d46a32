// STAND-IN for the voice assistant (a host program, not rebuilt): status of an agent tool result.
package com.xiaomi.voiceassistant.miclaw;

/** How an agent tool call ended. */
public enum ResultType {
   OK,
   FAILED,
   SKIPPED
}
