package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * Weight of a Transformation whose Removal wraps a Type node. It is the default weight, times
 * const20, times the removed node's relative size raised to const21. Any other term fails.
 */
public class custom$Weight_0_0  extends Strategy 
{ 
	public static custom$Weight_0_0 instance = new custom$Weight_0_0();
	
	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm try_4weight) {
		ITermFactory termFactory = context.getFactory();
		context.push("customWeight_0_0");
		IStrategoTerm x_3 = null;
		IStrategoTerm x_1 = null;
		IStrategoTerm y_1 = null;
		if(try_4weight.getTermType() == IStrategoTerm.APPL && detect._consTransformation_3 == ((IStrategoAppl)try_4weight).getConstructor()){
			IStrategoTerm x_4 = (IStrategoTerm)try_4weight.getSubterm(1);
			if(x_4.getTermType() == IStrategoTerm.APPL && detect._consRemoval_1 == ((IStrategoAppl)x_4).getConstructor()){
				IStrategoTerm x_5 = (IStrategoTerm)x_4.getSubterm(0);
				x_3 = x_5;
				if(x_5.getTermType() == IStrategoTerm.APPL && detect._consType_2 == ((IStrategoAppl)x_5).getConstructor()){
					// This passes the whole Transformation, not the Type node, so the default
					// Removal formula is the base that gets scaled.
					try_4weight =  default$Weight_0_0.instance.invoke(context, try_4weight) ;
					if(try_4weight != null){
						try_4weight = termFactory.makeTuple(try_4weight, detect.const20) ;
						try_4weight = mul_0_0.instance.invoke(context, try_4weight) ;
						if(try_4weight != null){
							x_1 = try_4weight;
							// x_3 still holds the Type node here, because try_4weight now holds
							// the product.
							try_4weight =  so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, x_3) ;
							if(try_4weight != null){
								y_1 = try_4weight;
								try_4weight =  power_0_1.instance.invoke(context, y_1, detect.const21) ;
								if(try_4weight != null){
									try_4weight = termFactory.makeTuple(x_1, try_4weight) ;
									try_4weight = mul_0_0.instance.invoke(context, try_4weight) ;
									if(try_4weight != null){
										context.popOnSuccess();
										return try_4weight;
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
