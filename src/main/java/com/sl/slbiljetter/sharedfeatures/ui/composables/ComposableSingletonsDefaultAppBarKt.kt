/*
 * Holds nine stored composable lambdas: three empty RowScope blocks, then three pairs in which one
 * lambda draws a DefaultAppBar and the next wraps it in a Surface by invoking it.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.R

internal object ComposableSingletonsDefaultAppBarKt {
  @JvmField
  var lambda1: @Composable RowScope.() -> Unit = @Composable {
    
  }

  @JvmField
  var lambda2: @Composable RowScope.() -> Unit = @Composable {
    
  }

  @JvmField
  var lambda3: @Composable RowScope.() -> Unit = @Composable {
    
  }

  @JvmField
  var lambda4: @Composable () -> Unit = @Composable {
    // Passes a string resource id as the title, with an empty trailing block.
    DefaultAppBar(
                  title = R.string.faq_title,
                ) {
                
                }
  }

  @JvmField
  var lambda5: @Composable () -> Unit = @Composable {
    Surface {
                  // Reads the lambda4 field at call time, so reassigning lambda4 changes what this
                  // Surface shows.
                  lambda4.invoke()
                }
  }

  @JvmField
  var lambda6: @Composable () -> Unit = @Composable {
    // Same bar, but with a literal string title instead of a resource id.
    DefaultAppBar(
                  title = "Ons 15 mars 15:13",
                ) {
                
                }
  }

  @JvmField
  var lambda7: @Composable () -> Unit = @Composable {
    Surface {
                  lambda6.invoke()
                }
  }

  @JvmField
  var lambda8: @Composable () -> Unit = @Composable {
    // Calls DefaultAppBar with no title argument, only an empty trailing block.
    DefaultAppBar {
                
                }
  }

  @JvmField
  var lambda9: @Composable () -> Unit = @Composable {
    Surface {
                  lambda8.invoke()
                }
  }

}
