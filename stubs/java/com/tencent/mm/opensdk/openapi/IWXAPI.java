// Stand-in for the WeChat open SDK's API handle (com.tencent.mm.opensdk), which no registry serves.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * Hands the request to the WeChat app; false when it cannot be handed over.
     */
    boolean sendReq(BaseReq req);
}
