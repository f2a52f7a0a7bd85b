// Stand-in for the WeChat open SDK's request base class (com.tencent.mm.opensdk), which no registry serves.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
