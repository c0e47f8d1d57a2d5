/*
 * Wraps the activity's requestFinish as a no-argument function, so calling it hides the product
 * detail progress bar.
 */
package com.nordador.watchmaker.shopify.activities.products

internal class MockupImagesReadyHandler(private val observer: ProductObserver) : () -> Unit {
    override fun invoke() {
        observer.activity.requestFinish()
    }
}
