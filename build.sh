#!/bin/sh
set -e
C=build/node_modules/@capacitor/android/capacitor/src/main
[ -d $C ] || npm i --prefix build @capacitor/android@6.2.2
[ -d build/lib ] || java -jar /usr/share/java/ivy.jar -retrieve 'build/lib/[artifact]-[revision].[ext]'
for a in build/lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' build/lib/*/res/values/values.xml
P=com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' build/lib/*/AndroidManifest.xml | tr -d '\n')
mkdir -p build/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res \
  $(printf ' -S %s' build/lib/*/res) -I build/lib/android-all-14-robolectric-10818077.jar \
  -A src/main/assets -A $C/assets -J build/gen -F build/app.ap_ --extra-packages $P
rm build/gen/com/dorteren/app/R.java
CP=$(echo build/lib/*.jar build/lib/*/classes.jar | tr ' ' :)
javac -d build/classes -cp $CP $(find src $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.dorteren.app.MainActivityTest
