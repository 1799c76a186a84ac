/*
 * Supplies the shape picker with labels and drawable ids in two parallel lists, so entry i of one
 * belongs with entry i of the other. It also maps a chosen label to a shape code. The index
 * getters return positions in graphShapes, found by label text.
 */
package com.allavio.edit.attribute;

import android.content.Context;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

public class GraphShapeHolder {

    private static final int GRAPH_SHAPE_COUNT = 5;

    private List<String>  graphShapes;
    private List<Integer> drawableRes;

    private final Context context;

    public GraphShapeHolder(Context context) {
        this.context = context;
        this.graphShapes = new ArrayList<>(GRAPH_SHAPE_COUNT);
        graphShapes.add(context.getString(R.string.edit_graph_shape_rectangle));
        graphShapes.add(context.getString(R.string.edit_graph_shape_rounded_rectangle));
        graphShapes.add(context.getString(R.string.base_shape_diamond));
        graphShapes.add(context.getString(R.string.edit_graph_shape_ellipse));
        graphShapes.add(context.getString(R.string.base_shape_triangle));

        // Must stay in the same order as graphShapes (rectangle, rounded rectangle, diamond,
        // ellipse, triangle), or pickers pairing the lists by position show the wrong icon.
        drawableRes = new ArrayList<>(GRAPH_SHAPE_COUNT);
        drawableRes.add(R.drawable.base_svg_shape_rectangle);
        drawableRes.add(R.drawable.base_svg_shape_round_rectange);
        drawableRes.add(R.drawable.base_svg_shape_diamond);
        drawableRes.add(R.drawable.base_svg_shape_ellipse);
        drawableRes.add(R.drawable.base_svg_shape_triangle);
    }


    public List<String> getGraphShapes() {
        return graphShapes;
    }


    public List<Integer> getDrawableRes() {
        return drawableRes;
    }

    public int getRectangleIndex() {
        return graphShapes.indexOf(context.getString(R.string.edit_graph_shape_rectangle));
    }

    /**
     * Returns a list position, as getRectangleIndex does. With the constructor order this is 1,
     * while diamond is 2, ellipse 3 and triangle 4.
     */
    public int getRoundedRectangle() {
        return graphShapes.indexOf(context.getString(R.string.edit_graph_shape_rounded_rectangle));
    }

    public int getEllipse() {
        return graphShapes.indexOf(context.getString(R.string.edit_graph_shape_ellipse));
    }

    public int getDiamond() {
        return graphShapes.indexOf(context.getString(R.string.base_shape_diamond));
    }

    public int getTriangle() {
        return graphShapes.indexOf(context.getString(R.string.base_shape_triangle));
    }

    /**
     * Codes differ from positions: diamond at index 2 maps to 4, and ellipse at index 3 maps to 3.
     * Unknown or null text falls back to 1, the rectangle code.
     */
    public int getGraphShapeBySelect(String selectText) {
        if (context.getString(R.string.edit_graph_shape_rectangle).equals(selectText)) {
            return 1;
        } else if (context.getString(R.string.edit_graph_shape_rounded_rectangle)
                          .equals(selectText)) {
            return 2;
        } else if (context.getString(R.string.base_shape_diamond).equals(selectText)) {
            return 4;
        } else if (context.getString(R.string.edit_graph_shape_ellipse).equals(selectText)) {
            return 3;
        } else if (context.getString(R.string.base_shape_triangle).equals(selectText)) {
            return 5;
        }
        return 1;
    }

}
