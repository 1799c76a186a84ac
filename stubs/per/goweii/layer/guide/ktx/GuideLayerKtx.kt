// Stand-in for the Layer library (per.goweii.layer), written from the project's callers.
package per.goweii.layer.guide.ktx

import android.view.View
import per.goweii.layer.guide.GuideLayer

/** Runs [onClickListener] on the guide layer when the view [viewId] of the guide layout is clicked. */
fun GuideLayer.Mapping.onClick(viewId: Int, onClickListener: GuideLayer.(view: View) -> Unit): GuideLayer.Mapping =
    addOnClickListener({ layer, v -> layer.onClickListener(v) }, viewId)
