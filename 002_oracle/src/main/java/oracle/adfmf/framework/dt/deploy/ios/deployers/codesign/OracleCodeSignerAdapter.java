package oracle.adfmf.framework.dt.deploy.ios.deployers.codesign;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import oracle.adfmf.common.MobileException;

/**
 * The primary responsibility of this class is to isolate access to the OracleCodeSigner class
 * and is comprised of only two public methods:
 * 1. sign method (Invoked from the method "signApplicationFile" method too actually perform Oracle Code Signing operation)
 * 2. testAuthenticate method (Provides a mechanism for assuring that the credentials are legitimate)
 *
 *
 */
public class OracleCodeSignerAdapter {

  /**
   * Loaded by name through a separate class loader, so the signing library need not be on the
   * IDE's own classpath.
   */
  private static final String _ORACLE_CODE_SIGNER_CLASS_TYPE =
    "oracle.plugin.ccss.api.OracleCodeSigner";
  
  private final URLClassLoader _urlClassLoader;
  
  /**
   * This method creates a new OracleCodeSignerAdapter instance.
   * @param codeSignLibraryUrl
   * @return
   */
  public static OracleCodeSignerAdapter getInstance(final URL codeSignLibraryUrl) {
    return new OracleCodeSignerAdapter(codeSignLibraryUrl);
  }

  /**
   * This method invokes 'testAuthenticate' method of OracleCodeSigner class in order to assert that the credentials provided
   * are entitled.
   * @param username
   * @param password
   * @return
   * @throws MobileException
   */
  public boolean testAuthenticate(final String username, final char[] password) throws MobileException {
    try {
      // A new signer instance is created for each call; no state is shared between calls.
      Object oracleCodeSignerObj = _createOracleCodeSignerInstance();
  
      Class<?> oracleCodeSignerClass = oracleCodeSignerObj.getClass();
      
      final String METHOD_NAME = "testAuthenticate";
      final Method testAuthenticate_Method =
          oracleCodeSignerClass.getMethod(METHOD_NAME, new Class[] { String.class, char[].class });
    
      final Object returnObj =
          testAuthenticate_Method.invoke(oracleCodeSignerObj, new Object[] { username, password });
    
      // The cast unboxes a Boolean. A null or non-Boolean return throws, and the catch below wraps
      // it.
      boolean isValidCredentials = (boolean) returnObj;
      return isValidCredentials;
    } catch (Exception e) {
      throw new MobileException(e);
    }
    
  }

  /**
   * This method invokes 'sign' method of OracleCodeSigner class in order to perform sign operation with an iOS application file.
   * @param userName
   * @param password
   * @param fileToSign
   * @param signedLocation
   * @param signingMethod
   * @return
   * @throws MobileException
   */
  public CodeSignResult sign(String userName, char[] password, String fileToSign, String signedLocation, 
                       final SigningMethod signingMethod) throws MobileException {
    try {
      Object oracleCodeSignerObj = _createOracleCodeSignerInstance();

      Class<?> oracleCodeSignerClass = oracleCodeSignerObj.getClass();

      final String METHOD_NAME = "sign";

      final Method sign_Method =
        oracleCodeSignerClass.getMethod(METHOD_NAME, new Class[] { String.class,
                                                                   char[].class,
                                                                   String.class,
                                                                   String.class, String.class });

      // The enum is passed as its string value, because the signer's method takes a String.
      final String signingMethodString = signingMethod.getValue();
      final Object returnedSignerVal =
        sign_Method.invoke(oracleCodeSignerObj, new Object[] { userName, password, fileToSign,
                                                               signedLocation, signingMethodString });

      return _toCodeSignResult(returnedSignerVal);
    } catch (Exception e) {
      throw new MobileException(e);
    }

  }

  private CodeSignResult _toCodeSignResult(Object returnedSignerVal) throws InvocationTargetException, IllegalAccessException, 
                                        NoSuchMethodException {
    // The result type belongs to the other class loader, so its accessors are reached only by
    // reflection.
    Class<?> classSignerVal = returnedSignerVal.getClass();
    final Method getStatusMethod = classSignerVal.getMethod("getStatus");
    // getStatus must return an int (or Integer); anything else throws ClassCastException.
    final int signedStatus = (int) getStatusMethod.invoke(returnedSignerVal);

    final Method getMessageMethod = classSignerVal.getMethod("getMessage");
    final String statusMessage = (String) getMessageMethod.invoke(returnedSignerVal);
    
    final Method toStringMethod = classSignerVal.getMethod("toString");
    final String toStringContent = (String) toStringMethod.invoke(returnedSignerVal);

    
    return new CodeSignResult(signedStatus, statusMessage, toStringContent);
  }
  
  private Object _createOracleCodeSignerInstance() throws InvocationTargetException, 
                                                          IllegalAccessException, 
                                                          InstantiationException, 
                                                          ClassNotFoundException, 
                                                          NoSuchMethodException {
    final Class<?> signerClass = _urlClassLoader.loadClass(_ORACLE_CODE_SIGNER_CLASS_TYPE);
    final Constructor<?> constructor = signerClass.getConstructor();
    Object objOracleCodeSigner = constructor.newInstance();
    return objOracleCodeSigner;
  }
  
  private OracleCodeSignerAdapter(URL codeSignLibraryUrl) {
    final URL [] urlArray = { codeSignLibraryUrl };
    // The single-argument constructor uses the system class loader as parent. Classes not in the
    // JAR are resolved from there.
    _urlClassLoader = new URLClassLoader(urlArray);
  }
}
