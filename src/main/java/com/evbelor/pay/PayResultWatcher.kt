/*
 * Receives each PayResult on the main thread after being registered with HprtPayHelper.
 */
package com.evbelor.pay

interface PayResultWatcher {

    fun onPayResult(payResult: PayResult)
}
