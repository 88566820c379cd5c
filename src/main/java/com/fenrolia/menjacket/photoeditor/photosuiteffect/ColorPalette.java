package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Skin-tint palette. The images in imageIds and the colors in colorHexes are paired by index, so
 * both arrays must keep the same length and order.
 */
public class ColorPalette {
	public static int selected = 0;
	
	public static final int imageIds[] = { 
		R.drawable.img_hsc_1, 
		R.drawable.img_hsc_2, 
		R.drawable.img_hsc_3,  
		R.drawable.img_hsc_4, 
		R.drawable.img_hsc_5, 
		R.drawable.img_hsc_6, 
		R.drawable.img_hsc_7,
		R.drawable.img_hsc_8, 
		R.drawable.img_hsc_9, 
		R.drawable.img_hsc_10, 
		R.drawable.img_hsc_11,  
		R.drawable.img_hsc_12, 
		R.drawable.img_hsc_13, 
		R.drawable.img_hsc_14, 
		R.drawable.img_hsc_15,  
		R.drawable.img_hsc_16, 	
		R.drawable.img_hsc_17, 	
		R.drawable.img_hsc_18, 
		R.drawable.img_hsc_19, 
		R.drawable.img_hsc_20,
		R.drawable.img_hsc_21,
		R.drawable.img_hsc_22,
		R.drawable.img_hsc_23,
		R.drawable.img_hsc_24,
		R.drawable.img_hsc_25,
		R.drawable.img_hsc_26,		
		R.drawable.img_hsc_27,
		R.drawable.img_hsc_28,
		R.drawable.img_hsc_29,
		R.drawable.img_hsc_30,
		};
	
	public static final String colorHexes[] =  { 
		"#FF8000",		//Orange										 1
		"#F0E68C",		//Khaki											 2
		"#00EEEE",		//Cyan											 3
		"#FF83FA",		//Orchid1										 4
		"#E6CEA8",		//Tan Skin										 5
		"#A56B46",		//Dark Tan Skin									 6
		"#B55239",		//Hispanic Skin									 7
		"#FFAEB9",		//Hot Pink										 8
		"#8D4A43",		//Indian Skin									 9
		"#EEE9E9",		//LinnenWhite 									 10   
		"#91553D",		//Brown with pink								 11
		"#EEE0E5",		//lavenderblush2 								 12
		"#FF4040",		//Brighter Red									 13
		"#D02090",		//Violet Red									 14
		"#8E8E38",		//Olive											 15
		"#71635A",		//Dark Brown 									 16
		"#D8BFD8",		//Thistle										 17
		"#71C671",		//Green	2										 18	
		"#977961",		//Dark Hispanic Skin Old						 19
		"#7D9EC0",		//Light Blue2									 20
		"#AB82FF",		//Light Purple									 21
		"#FFB90F",		//Darkest Yellow								 22	
		"#FFF5E1",		//Light Yellow									 23
		"#4876FF",		//Light Blue									 24
		"#FFA07A",		//Light Salmon Skin								 25
		"#BCD2EE",     	//Light Steel Blue								 26
		"#7171C6",      //Violett										 27
		"#C1FFC1",   	//Green											 28
		"#B7A69E",		//Other Skin									 29
		"#000000"		//Black											 30
		};

}
