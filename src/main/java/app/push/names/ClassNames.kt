/*
 * Exposes the canonical class names of PrimaryComponent and SecondaryComponent as static fields
 * for Java callers.
 */
package app.push.names

import components.PrimaryComponent
import components.SecondaryComponent

object ClassNames {
    @JvmField
    val firstClassName = PrimaryComponent::class.java.canonicalName as String
    @JvmField
    val secondClassName = SecondaryComponent::class.java.canonicalName as String
}
