/*
 * Computes a weight for a Transformation whose second subterm is a Removal of a Type node, and
 * returns null for any other term. The default weight of the whole term is first scaled by
 * detect.const20. It is then multiplied by the Type node's size from
 * so$How$Small$Is$This$Node$Relatively_0_0, raised to detect.const21. Each call in the chain must
 * succeed, and the first null result ends it with popOnFailure.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0  extends Strategy 
{ 
	public static custom$Weight_0_0 instance = new custom$Weight_0_0();
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		context.push("customWeight_0_0");
		IStrategoTerm x_1 = null;
		IStrategoTerm y_1 = null;
		// Only subterm 1 is inspected, and the constructors are compared by identity with those
		// held in detect, so the Transformation's other subterms may be anything.
		if(term.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)term).getConstructor()){
			IStrategoTerm x_4 = term.getSubterm(1);
			if(x_4.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)x_4).getConstructor()){
				IStrategoTerm x_5 = x_4.getSubterm(0);
				if(x_5.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)x_5).getConstructor()){
					term =  default$Weight_0_0.instance.invoke(context, term) ;
					if(term != null){
						term = termFactory.makeTuple(term, detect.const20) ;
						term = mul_0_0.instance.invoke(context, term) ;
						if(term != null){
							// x_1 keeps the scaled default weight so that term can be reused for
							// the size and power steps before the final product.
							x_1 = term;
							// x_5 still holds the Type node here, because term now holds
							// the product.
							term =  so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, x_5) ;
							if(term != null){
								y_1 = term;
								term =  power_0_1.instance.invoke(context, y_1, detect.const21) ;
								if(term != null){
									term = termFactory.makeTuple(x_1, term) ;
									term = mul_0_0.instance.invoke(context, term) ;
									if(term != null){
										context.popOnSuccess();
										return term;
									}
								}
							}
						}
					}
				}
			}
		}
		context.popOnFailure();
		return null;
	}
  
}
