/*
 * Wraps any failure of an XML transformation in one checked exception whose cause is the original
 * exception.
 */
package oracle.adfmf.common.util.xsltransformer;

/**
 * Raised by XMLTransformer when the XML cannot be transformed or its result cannot be returned.
 * The cause carries the original failure.
 */
public class TransformException extends Exception
{
  public TransformException(Exception e)
  {
    super(e);
  }
}
