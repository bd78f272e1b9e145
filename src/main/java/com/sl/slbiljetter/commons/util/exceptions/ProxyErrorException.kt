/*
 * Plain exception that carries only a message and holds no extra state.
 */
package com.sl.slbiljetter.commons.util.exceptions

class ProxyErrorException(message: String) : Exception(message)
