// Replacement for the Algolia search client (not served): per-request options (none are read here).
package com.algolia.search.transport

class RequestOptions
