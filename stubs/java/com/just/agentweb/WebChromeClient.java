// Stand-in for the web-view library AgentWeb (com.just.agentweb, not served by any registry),
// written from this project's callers: the chrome client callers subclass; AgentWeb forwards the
// system's chrome events to it.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
