/*
 * Pairs an Android RuntimeShader with its ShaderUniforms in two mutable public fields.
 */
package unnamed;

import android.graphics.RuntimeShader;

public final class ShaderHolder {
    public RuntimeShader shader;
    public ShaderUniforms uniforms;
}
