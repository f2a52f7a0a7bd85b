/*
 * Decides from stored values alone, with no network call, whether a feature may be used. It first
 * applies the member or free-use check, then compares the configured free-trial limit with the
 * stored use count.
 */
package com.ly.tool.ext

import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils

/**
 * 判断是否能用
 */
class PayUtil {

    companion object {
        /**
         * 判断是否能用
         * @param functionName String  功能名称
         * @return Boolean true 能用 false 不能用
         */
        fun ensureUse(functionName: String): Boolean {
            // 是会员或者有免费次数
            if (CacheUtils.isFreeOrCanUse(FeatureEnum.TRAIN_TICKETS)) {
                return true
            }
            val freeUse= CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            if ( freeUse>0) {
                val key=CacheUtils.getUserName() + functionName
                val count= SpUtils.get(key, 0) as Int
                // With 3 free trials and a stored count of 2, this returns true; at a count of 3
                // it returns false.
                if (freeUse>count){
                    return  true
                }
            }

            return false
        }
    }


}
