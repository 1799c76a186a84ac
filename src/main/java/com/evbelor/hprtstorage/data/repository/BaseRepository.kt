/*
 * An empty open base class for repositories to extend; it declares no state or behavior.
 */
package com.evbelor.hprtstorage.data.repository

open class BaseRepository {
}
