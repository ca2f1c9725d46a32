package unnamed;

/**
 * The uniform values a runtime shader is drawn with, kept beside the shader in a ShaderHolder.
 */
public interface ShaderUniforms {
}
