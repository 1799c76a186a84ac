/*
 * Payment channels that can be checked for SDK presence and reported in results.
 */
package com.evbelor.pay

enum class Channel {
    WX, ALI
}
