/*
 * Declares the property setters a view manager implements to apply React props to a view; Dynamic
 * parameters carry values whose JavaScript type can vary, while the others take strings or floats.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface MathViewManagerInterface extends ViewManagerSpec {
    void setX(View view, Dynamic x);

    void setY(View view, Dynamic y);

    void setOperator1(View view, String operator1);

    void setIn1(View view, String in1);

    void setIn2(View view, String in2);

    void setResult(View view, String result);

    void setWidth(View view, Dynamic width);

    void setHeight(View view, Dynamic height);

    void setK1(View view, float k1);

    void setK2(View view, float k2);

    void setK3(View view, float k3);

    void setK4(View view, float k4);
}
