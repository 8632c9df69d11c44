package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A test: succeeds with its input unchanged whenever type$Name succeeds on it.
 */
public class is$Type_0_0 extends Strategy 
{ 
  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    context.push("isType_0_0");
    var_term = term;
    // Rule Application
    var_term = type$Name_0_0.instance.invoke(context, var_term);
    if (var_term == null ) 
    {
      // Signal Failure
      context.popOnFailure();
      return null;
    }
    // term still holds the input, so the name type$Name returned is dropped.
    context.popOnSuccess();
    return term;
  }
}
